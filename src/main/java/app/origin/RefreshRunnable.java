/*
 * Task that, when run, reloads OriginFragment's city data through its static invokeLoadCityData
 * bridge.
 */
package app.origin;

public class RefreshRunnable implements Runnable {

    public final OriginFragment priceSelector;

    public RefreshRunnable(OriginFragment priceSelector) {
        this.priceSelector = priceSelector;
    }

    @Override
    public void run() {
        OriginFragment.invokeLoadCityData(priceSelector);
    }
}
