/*
 * Runnable that calls SupplyFragment2.triggerLoadCities on the given fragment, on whatever thread
 * runs it.
 */
package app.supply;

public class CityLoadRunnable implements Runnable {
    public final SupplyFragment2 fragment;
    public CityLoadRunnable(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        SupplyFragment2.triggerLoadCities(fragment);
    }
}
