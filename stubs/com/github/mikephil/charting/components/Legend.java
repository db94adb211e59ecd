// Stand-in for MPAndroidChart's Legend: the data set key, here only switched on or off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
