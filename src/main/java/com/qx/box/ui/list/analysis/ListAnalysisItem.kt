package com.qx.box.ui.list.analysis

/**
 * 缓存item view实现此接口
 */
interface ListAnalysisItem {
	/**
	 * 数据埋点item对应的View位置
	 */
	var getAnalysisPosition: Int

	/**
	 * 是否已经处理过数据上报，缓存
	 */
	var isAnalysis: Boolean

	//数据上报
	fun getAnalysisData(): Any?
}
