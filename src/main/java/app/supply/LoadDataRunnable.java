/*
 * Calls loadCities on its SupplyFragment, on whatever thread runs this Runnable.
 */
package app.supply;

public class LoadDataRunnable implements Runnable {
    public final SupplyFragment filterPage;

    public LoadDataRunnable(SupplyFragment filterPage) {
        this.filterPage = filterPage;
    }

    @Override
    public void run() {
        filterPage.loadCities();
    }
}
