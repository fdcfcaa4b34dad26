/*
 * Stand-in for the nikads ad library (paradva.nikunj.nikads), which no registry serves. No ad
 * network is reached: this holds only what the app calls.
 */
package paradva.nikunj.nikads.view.model;

/** One app that the ad panel lists. */
public class AdsResponce {
    private final String name;

    public AdsResponce(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
