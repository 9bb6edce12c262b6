// Stand-in for Toaster's WhiteToastStyle (com.hjq.toast.style): a style marker; the stand-in
// Toaster shows plain platform toasts.
package com.hjq.toast.style;

import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

public class WhiteToastStyle implements IToastStyle<TextView> {
}
