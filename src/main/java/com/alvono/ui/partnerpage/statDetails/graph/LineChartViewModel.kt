/*
 * Empty view model type that LineChartFragment obtains through viewModels().
 */
package com.alvono.ui.partnerpage.statDetails.graph

import com.valbenex.common.base.BaseViewModel

class LineChartViewModel: BaseViewModel()
