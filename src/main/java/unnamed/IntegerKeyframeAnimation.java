/*
 * Produces integer values for a keyframe animation by interpolating between a keyframe's start and
 * end values, and lets a registered value callback replace the result.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<AnimationKeyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(AnimationKeyframe<Integer> keyframe, float keyframeProgress) {
        return getInterpolatedValue(keyframe, keyframeProgress);
    }

    public int getInterpolatedValue(AnimationKeyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // A callback that returns null falls through to the default interpolation, so it can
        // override only some frames.
        if (valueCallback != null) {
            Integer value = this.valueCallback.getValue(
                    keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getLinearKeyframeProgress(), getInterpolatedKeyframeProgress());
            if (value != null) {
                return value;
            }
        }

        // Progress is clamped first, so 1.3 is used as 1 and -0.2 as 0, while the callback above
        // still receives the unclamped value.
        return IntInterpolation.interpolate(
                ProgressMath.clamp(keyframeProgress, 0f, 1f),
                keyframe.startValue,
                keyframe.endValue);
    }

    public int getCurrentValue() {
        return getInterpolatedValue(getCurrentKeyframe(), getCurrentKeyframeProgress());
    }
}
