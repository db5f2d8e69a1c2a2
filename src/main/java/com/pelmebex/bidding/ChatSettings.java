/*
 * Contract for a chat's settings. It offers two boolean state queries, a readable mode and member
 * set, and setters for mode, state, filter, the media and display flags, exclusions, members and
 * quality. The nested Defaults helpers read the first and second flag of the current mode.
 */
package com.pelmebex.bidding;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ChatSettings {

  boolean isActive();

  boolean isReady();

  @NotNull ChatMode getMode();

  @NotNull Set<ClassName> getMembers();

  void setMode(@NotNull ModeChange mode);

  void setState(@NotNull ChatState state);

  void setFilter(@NotNull MessageFilter filter);

  void setMuted(boolean muted);

  void setAudioEnabled(boolean audioEnabled);

  void setVideoEnabled(boolean videoEnabled);

  void setHidden(boolean hidden);

  void setExcluded(@NotNull Set<? extends ChatParticipant> members);

  void setMembers(@NotNull Set<ClassName> members);

  void setQuality(@NotNull ChatMode quality);

  void setLocked(boolean locked);

  void setPinned(boolean pinned);

  void setStarred(boolean starred);

  void setRecording(boolean recording);


  /**
   * Reads the flags of the mode returned by {@link ChatSettings#getMode()}.
   */
  final class Defaults {

    /**
     * Calls getMode on each use, so the result follows the current mode rather than a stored copy.
     */
    public static boolean isFirstFlagSet(@NotNull ChatSettings chatSettings) {
      return chatSettings.getMode().getFirstFlag();
    }

    public static boolean isSecondFlagSet(@NotNull ChatSettings chatSettings) {
      return chatSettings.getMode().getSecondFlag();
    }
  }
}
