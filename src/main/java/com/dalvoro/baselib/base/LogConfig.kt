package com.dalvoro.baselib.base

import a6.a_2
import a6.h_2

/**
 * The constructor is internal, so only this module can wrap an h_2 config.
 */
class LogConfig internal constructor(config:h_2) : a_2(config)
