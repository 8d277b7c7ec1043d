/*
 * Maps each provider constant to the lowercase string key that RewardAdListener compares against
 * the callback's providerType.
 */
package ad.reward;

import org.jetbrains.annotations.NotNull;

public enum AdProviderType {
    GDT("gdt"),
    CSJ("csj"),
    BQT("bqt");

    @NotNull
    public final String type;

    AdProviderType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
