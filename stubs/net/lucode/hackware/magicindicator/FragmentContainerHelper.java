// Stand-in for MagicIndicator (FragmentContainerHelper): only the members this app calls.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

/**
 * Moves a MagicIndicator to a newly selected page: the titles switch at once and the line slides
 * there with the given interpolator and duration. It starts at page 0.
 */
public class FragmentContainerHelper {

    private final MagicIndicator magicIndicator;
    private Interpolator interpolator;
    private int duration = 150;
    private int lastIndex;
    private ValueAnimator animator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void handlePageSelected(int index) {
        if (index == lastIndex) return;
        magicIndicator.onPageSelected(index);
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(lastIndex, index);
        lastIndex = index;
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            magicIndicator.onPageScrolled(position, value - position, 0);
        });
        animator.start();
    }
}
