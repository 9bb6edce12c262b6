// Stand-in for HTextView's AnimationListener (com.hanks.htextview.base): the animation has ended.
package com.hanks.htextview.base;

public interface AnimationListener {
    void onAnimationEnd(HTextView hTextView);
}
