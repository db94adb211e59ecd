/*
 * Empty view model type used by both bar chart fragments.
 */
package com.alvono.ui.partnerpage.statDetails.graph

import com.valbenex.common.base.BaseViewModel

class BarChartViewModel: BaseViewModel()
