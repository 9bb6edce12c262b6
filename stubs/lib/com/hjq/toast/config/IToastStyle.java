// Stand-in for Toaster's toast style interface (com.hjq.toast.config.IToastStyle).
package com.hjq.toast.config;

import android.view.View;

public interface IToastStyle<V extends View> {
}
