/*
 * Declares an empty ViewModel that holds no state or methods.
 */
package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel

class PicSelectViewModel : ViewModel() {
}
