// Stand-in for Yandex AppMetrica's UserProfile: collects the applied updates; reporting it goes
// nowhere.
package com.yandex.metrica.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserProfile {
    private final List<UserProfileUpdate> updates;

    UserProfile(List<UserProfileUpdate> updates) {
        this.updates = Collections.unmodifiableList(new ArrayList<>(updates));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<UserProfileUpdate> updates = new ArrayList<>();

        Builder() {
        }

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(updates);
        }
    }
}
