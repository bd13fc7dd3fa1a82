// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package com.github.mikephil.charting.interfaces.datasets;

/** Type of the data sets held by LineData; LineDataSet implements it. */
public interface ILineDataSet {
}
