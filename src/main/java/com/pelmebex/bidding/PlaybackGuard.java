/*
 * Static helpers for audio playback. They detect whether headphones or speakers are attached,
 * convert between volume and slider scales, and decode a KTV file into another file.
 * processKtvFile reads the source bytes and runs xorChainBlocks over them in place. g73Write then
 * AES-decrypts the result with a key and IV that JniUtils supplies as hex, and writes it to the
 * target path. Any failure is printed and reported as false.
 */
package com.pelmebex.bidding;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.utils.JniUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PlaybackGuard {
  /**
   * 判断耳机/音响是否连接
   */
  public static boolean isHeadsetConnected() {

    // GET_DEVICES_ALL covers both inputs and outputs; the first wired, USB or confirmed Bluetooth
    // match ends the scan with true.
    AudioDeviceInfo[] audioDevices = ((AudioManager) SquareApp.appContext()
        .getSystemService(Context.AUDIO_SERVICE)).getDevices(
        AudioManager.GET_DEVICES_ALL);
    for (int i = 0; i < audioDevices.length; i++) {
      int deviceType = audioDevices[i].getType();
      if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceType
          == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
        return true;
      } else if (deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || deviceType
          == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
        // A Bluetooth device in the list only counts when the HEADSET profile, or the A2DP profile
        // on an enabled adapter, is connected; otherwise the scan moves on.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (isBluetoothHeadsetConnected() || (adapter != null && adapter.isEnabled()
            && adapter.getProfileConnectionState(BluetoothProfile.A2DP)
            == BluetoothProfile.STATE_CONNECTED)) {
          return true;
        }

      } else if (deviceType == AudioDeviceInfo.TYPE_USB_HEADSET) {
        return true;
      }
    }
    return false;

  }

  public static boolean isBluetoothHeadsetConnected() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    return adapter != null && adapter.isEnabled() && adapter
        .getProfileConnectionState(BluetoothProfile.HEADSET)
        == BluetoothProfile.STATE_CONNECTED;
  }

  /**
   * Progress p maps to volume p + 50, so progress 0 gives 50; volumeToProgress is the exact
   * inverse.
   */
  public static int progressToVolume(int progress) {
    return progress + 50;
  }

  public static int volumeToProgress(int volume) {
    return volume - 50;
  }


  public static boolean processKtvFile(String fromFile, String toFile) {
    boolean success = false;
    try {
      String ktvEncryptKey = JniUtils.getKtvEncryptKey();
      String ktvEncryptIV = JniUtils.getKtvEncryptIV();
      // Key and IV arrive as hex strings and are turned into raw bytes here.
      byte[] key = HexCodec.fromHexString(ktvEncryptKey);
      byte[] iv = HexCodec.fromHexString(ktvEncryptIV);
      byte[] content = Files.readAllBytes(new File(fromFile).toPath());
      // The XOR pass changes content in place before decryption, so these two calls must stay in
      // this order.
      xorChainBlocks(content);
      g73Write(toFile, key, iv, content);
      success = true;
    } catch (IllegalArgumentException | GeneralSecurityException | IOException e) {
      e.printStackTrace();
    }

    return success;
  }

  private static void g73Write(String toFile, byte[] key, byte[] iv, byte[] content)
      throws GeneralSecurityException, IOException {
    // AES/CBC/PKCS5Padding with the hex key and IV from JniUtils, as CryptoHelper uses them.
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    // This step decrypts; doFinal strips the PKCS5 padding and throws BadPaddingException, a
    // GeneralSecurityException, when the data and key do not match.
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
    Files.write(new File(toFile).toPath(), cipher.doFinal(content));
  }

  /**
   * XORs every 8-byte block into the block before it, walking from the end to the start,
   * so each block is combined with the already processed block that follows it.
   */
  public static void xorChainBlocks(byte[] bytes) {
    // Stops at block 1, so the last block is never changed and bytes past the final multiple of 8
    // are ignored. Arrays under 16 bytes are untouched. Example: blocks A B C become A^B^C, B^C,
    // C.
    for (int blockIndex = (bytes.length / 8) - 1; blockIndex > 0; blockIndex--) {
      ByteBuffer current = ByteBuffer
          .wrap(Arrays.copyOfRange(bytes, 8 * blockIndex, (blockIndex + 1) * 8));
      ByteBuffer previous = ByteBuffer
          .wrap(Arrays.copyOfRange(bytes, (blockIndex - 1) * 8, blockIndex * 8));
      long mixed = current.getLong() ^ previous.getLong();
      // The big-endian putLong followed by get(i) writes the XOR back byte by byte in the original
      // order.
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.putLong(mixed);
      for (int i = 0; i < 8; i++) {
        bytes[((blockIndex - 1) * 8) + i] = buffer.get(i);
      }
    }
  }

  /**
   * Linear map with truncation toward zero: 0.5 gives 1, 1.0 gives 8, 0.0 gives -6, and 0.4 gives
   * -0.4, which becomes 0.
   */
  public static int sdkVolumeToSmallScale(float sdkVolume) {
    return (int) ((sdkVolume * 14.0f) - 6.0f);
  }

  /**
   * 0.0 gives 10, 0.5 gives 40 and 1.0 gives 70; the int cast drops any fraction.
   */
  public static int sdkVolumeToLargeScale(float sdkVolume) {
    return (int) ((60.0f * sdkVolume) + 10.0f);
  }
}
