package com.dalvoro.pic_repair

import i2.a_2

/**
 * Empty subclass; all behaviour comes from the inherited a_2.
 */
class MyAppGlideModule : a_2()
