package com.dalvoro.baselib.base

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy

/**
 * The constructor is internal, so only this module can wrap a PrettyFormatStrategy.
 */
class LogConfig internal constructor(config:PrettyFormatStrategy) : AndroidLogAdapter(config)
