// Stand-in for MPAndroidChart's YAxis: a value axis at the chart's left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
