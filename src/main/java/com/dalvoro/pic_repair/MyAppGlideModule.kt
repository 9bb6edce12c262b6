package com.dalvoro.pic_repair

import com.bumptech.glide.module.AppGlideModule

/**
 * Empty subclass; all behaviour comes from the inherited AppGlideModule.
 */
class MyAppGlideModule : AppGlideModule()
