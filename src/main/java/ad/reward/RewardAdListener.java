/*
 * Receives reward-ad lifecycle callbacks and turns them into one result through resultCallback:
 * (ad id, true) on success and ("", false) on failure. onAdLoaded shows the ad through the helper
 * held in helperRef, and onAdRewardVerify marks the reward as verified. onAdClose then picks the
 * outcome, cancels the helper's timer and clears helperRef. onAdFailedAll reports failure at once.
 * The remaining callbacks only delegate to the interface's default implementations.
 */
package ad.reward;

import com.ifmvo.togetherad.baidu.TogetherAdBaidu;
import com.ifmvo.togetherad.core.helper.AdHelperReward;
import com.ifmvo.togetherad.core.listener.RewardListener;
import com.ifmvo.togetherad.csj.TogetherAdCsj;
import com.ifmvo.togetherad.gdt.TogetherAdGdt;

import com.elvador.core.utils.CommonUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardAdListener implements RewardListener {

    /**
     * Holder shared with the code that created the helper. onAdClose nulls it, so an onAdLoaded
     * arriving after close finds null and shows nothing.
     */
    public final Ref.ObjectRef<AdHelperReward> helperRef;

    /**
     * Receives (ad id, success); every failure path passes "" and false.
     */
    public final Function2<String, Boolean, Unit> resultCallback;

    /**
     * Set only by onAdRewardVerify; while false, onAdClose reports failure whatever else happened.
     */
    public boolean rewardVerified;

    /**
     * Set by onAdFailedAll; a non-null value makes onAdClose report failure even after the reward
     * was verified.
     */
    @Nullable
    public String failedMessage;

    public RewardAdListener(Ref.ObjectRef<AdHelperReward> helperRef,
                            Function2<? super String, ? super Boolean, Unit> resultCallback) {
        this.helperRef = helperRef;
        // The cast drops the wildcards; this class only ever passes a String and a Boolean.
        this.resultCallback = (Function2<String, Boolean, Unit>) resultCallback;
    }

    /**
     * Shows the message as a toast, then signals failure with an empty id.
     */
    public final void reportFailure(@Nullable String message) {
        CommonUtils.showToast(message);
        resultCallback.invoke("", false);
    }

    @Override
    public void onAdClicked(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdClicked(this, providerType);
    }

    @Override
    public void onAdClose(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdClose(this, providerType);
        // Checks run in order: no verification, then a recorded failure message, then success.
        if (!rewardVerified) {
            reportFailure("视频广告验证失败");
        } else {
            String msg = failedMessage;
            if (msg != null) {
                reportFailure(msg);
            } else {
                Function2<String, Boolean, Unit> resultCallback = this.resultCallback;
                String adId;
                // On success the id is the "ad_reward" entry of the matching provider's id map;
                // for example "csj" reads TogetherAdCsj's map. A missing entry or an unknown
                // provider gives "".
                if (Objects.equals(providerType, AdProviderType.CSJ.getType())) {
                    adId = TogetherAdCsj.INSTANCE.getIdMapCsj().get("ad_reward");
                    if (adId == null)
                        adId = "";
                } else if (Objects.equals(providerType, AdProviderType.GDT.getType())) {
                    adId = TogetherAdGdt.INSTANCE.getIdMapGDT().get("ad_reward");
                    if (adId == null)
                        adId = "";
                } else if (Objects.equals(providerType, AdProviderType.BQT.getType())) {
                    adId = TogetherAdBaidu.INSTANCE.getIdMapBaidu().get("ad_reward");
                    if (adId == null)
                        adId = "";
                } else {
                    adId = "";
                }

                resultCallback.invoke(adId, true);
            }
        }
        // Runs on every close, whichever outcome was reported above.
        AdHelperReward helperReward = helperRef.element;
        if (helperReward != null)
            helperReward.cancelTimer();

        helperRef.element = null;
    }

    @Override
    public void onAdExpose(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdExpose(this, providerType);
    }

    @Override
    public void onAdFailed(@NotNull String providerType, @Nullable String errorMessage) {
        RewardListener.DefaultImpls.onAdFailed(this, providerType, errorMessage);
    }

    @Override
    public void onAdFailedAll(@Nullable String errorMessage) {
        RewardListener.DefaultImpls.onAdFailedAll(this, errorMessage);
        // The message is stored for onAdClose, but the toast here is given null.
        failedMessage = errorMessage;
        reportFailure(null);
    }

    @Override
    public void onAdLoaded(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdLoaded(this, providerType);
        AdHelperReward helperReward = helperRef.element;
        // The ad is shown as soon as loading finishes; nothing is shown if helperRef is already
        // null.
        if (helperReward != null)
            helperReward.show();
    }

    @Override
    public void onAdRewardVerify(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdRewardVerify(this, providerType);
        rewardVerified = true;
    }

    @Override
    public void onAdShow(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdShow(this, providerType);
    }

    @Override
    public void onAdStartRequest(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdStartRequest(this, providerType);
    }

    @Override
    public void onAdVideoCached(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdVideoCached(this, providerType);
    }

    @Override
    public void onAdVideoComplete(@NotNull String providerType) {
        RewardListener.DefaultImpls.onAdVideoComplete(this, providerType);
    }
}
