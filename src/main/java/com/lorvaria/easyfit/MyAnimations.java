/*
 * Static helpers that build and start property animations on Android views: a zoom-in with fade, a
 * vertical bounce, a scale-and-wobble, and a slide-in from the right. Each call creates new
 * animators that change the given view's scale, alpha, translation or rotation, and no state is
 * kept between calls. Only the bounce returns its animator, so the caller keeps a handle on it.
 */
package com.lorvaria.easyfit;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

class MyAnimations {

    /**
     * Grows the item view from 45% to full size while fading it in from transparent; the three
     * animators each last 600 ms and run in parallel.
     */
    static void zoomIn_RecyclerItems(final RecyclerView.ViewHolder holder) {
        final AnimatorSet animationSet = new AnimatorSet();
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(holder.itemView, View.SCALE_Y,0.45f,1f);
        scaleYAnim.setDuration(600);
        ObjectAnimator scaleXAnim = ObjectAnimator
                .ofFloat(holder.itemView, View.SCALE_X,0.45f,1f);
        scaleXAnim.setDuration(600);
        ObjectAnimator alphaAnim = ObjectAnimator
                .ofFloat(holder.itemView, View.ALPHA,0.f,1f);
        alphaAnim.setDuration(600);
        animationSet.playTogether(scaleYAnim,scaleXAnim,alphaAnim);
        animationSet.start();
    }

    static ObjectAnimator bounce_ItemClick(View view) {
        ObjectAnimator animation = ObjectAnimator
                .ofFloat(view, View.TRANSLATION_Y, 0, -30f, 0f, -15f, 0f);
        animation.setDuration(300);
        animation.start();
        return animation;
    }

    static void zoomIn_View(View mView) {
        AnimatorSet seteZoomIn = new AnimatorSet();
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mView, View.SCALE_Y,0.45f,1f);
        ObjectAnimator scaleXAnim = ObjectAnimator
                .ofFloat(mView, View.SCALE_X,0.45f,1f);
        ObjectAnimator alphaAnim = ObjectAnimator
                .ofFloat(mView, View.ALPHA,0.f,1f);
        // Setting the duration on the AnimatorSet applies it to every child animator, so all three
        // run for 1000 ms.
        seteZoomIn.setDuration(1000);
        seteZoomIn.playTogether(scaleYAnim,scaleXAnim,alphaAnim);
        seteZoomIn.start();
    }
    /**
     * Same zoom-in as the one-argument version, but with a duration in milliseconds chosen by the
     * caller.
     */
    static void zoomIn_View(View mView, int time_millis) {
        AnimatorSet seteZoomIn = new AnimatorSet();
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mView, View.SCALE_Y,0.45f,1f);
        ObjectAnimator scaleXAnim = ObjectAnimator
                .ofFloat(mView, View.SCALE_X,0.45f,1f);
        ObjectAnimator alphaAnim = ObjectAnimator
                .ofFloat(mView, View.ALPHA,0.f,1f);
        seteZoomIn.setDuration(time_millis);
        seteZoomIn.playTogether(scaleYAnim,scaleXAnim,alphaAnim);
        seteZoomIn.start();
    }

    static void tada_view(View mViewToAnimate) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Ten evenly spaced keyframes over 1000 ms: shrink to 90% and hold, then swell to 110%
        // while the rotation alternates between -3 and 3 degrees. The animation ends at scale 1
        // and 0 degrees, so the view finishes unchanged.
        ObjectAnimator scaleXAnimator = ObjectAnimator
                .ofFloat(mViewToAnimate, View.SCALE_X,1f,0.9f,0.9f,1.1f,1.1f,1.1f,1.1f,1.1f,1.1f,1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator
                .ofFloat(mViewToAnimate, View.SCALE_Y,1f,0.9f,0.9f,1.1f,1.1f,1.1f,1.1f,1.1f,1.1f,1f);

        ObjectAnimator tadaAnimator = ObjectAnimator
                .ofFloat(mViewToAnimate, View.ROTATION,0f,-3f,-3f,3f,-3f,3f,-3f,3f,-3f,0f);
        animatorSet.setDuration(1000);
        animatorSet.playTogether(scaleXAnimator,scaleYAnimator,tadaAnimator);
        animatorSet.start();
    }

    static void slideIn_Right(View mViewToAnimate, int DURATION) {
        // The parent must be a ViewGroup, and the offset below reads laid-out positions.
        ViewGroup container = (ViewGroup) mViewToAnimate.getParent();
        // This offset moves the view's left edge to the container's right edge. For example, a
        // container 1080 px wide and a view whose left is at 40 give 1040, so the view starts just
        // past the right side and slides back to zero translation.
        int initialTranslation = container.getWidth() - mViewToAnimate.getLeft();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator
                .ofFloat(mViewToAnimate, View.ALPHA, 0.f, 1.f);
        ObjectAnimator translateXAnimator = ObjectAnimator
                .ofFloat(mViewToAnimate,View.TRANSLATION_X, initialTranslation, 0);

        animatorSet.setDuration(DURATION);
        animatorSet.playTogether(alphaAnimator,translateXAnimator);
        animatorSet.start();
    }

}
