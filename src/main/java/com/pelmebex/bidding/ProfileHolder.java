/*
 * Wraps a non-null profile so it can be passed around as one value; the constructor rejects null
 * and the getter returns that same instance.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import com.obnetix.app.model.db.MyProfile;

import org.jetbrains.annotations.NotNull;

public final class ProfileHolder {
   public final @NotNull MyProfile profile;

   public ProfileHolder(@NotNull MyProfile myProfile) {
      Intrinsics.checkNotNullParameter(myProfile, "myProfile");
      this.profile = myProfile;
   }

   public final @NotNull MyProfile getProfile() {
      return this.profile;
   }
}
