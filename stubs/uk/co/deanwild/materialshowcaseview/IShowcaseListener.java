// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), written for the
// EasyFit app from the calls the app makes; it is not the library itself.
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
