/*
 * Both helpers are stateless: each call builds its own cipher or buffer, so the calls need no
 * particular order.
 */
package com.pelmebex.bidding;

// 加密工具类，提供两个静态方法：
// 使用 12 轮流密码对数据原地加密
// 将 32 字节种子与打包后的地址拼接后交给哈希函数计算
public class CipherUtil {
    // 以 32 字节密钥和全零的 8 字节 IV 原地加密 data
    public static void encryptBlock(byte[] data, int offset, long length, byte[] key, int keyOffset) {
        byte[] iv = new byte[8];
        CipherEngine cipher = new RoundCipherEngine(12);
        // key must hold at least keyOffset + 32 bytes.
        KeyParameter keyParameter = new KeyParameter(key, keyOffset, 32);
        ParametersWithIV parameters = new ParametersWithIV(keyParameter, iv);
        cipher.init(true, parameters);
        // Input and output are the same array and offset, so the plaintext is overwritten by the
        // ciphertext.
        cipher.processBytes(data, offset, (int) length, data, offset);
    }

    public static void wrapKey(HashFunction hash, byte[] out, int outOffset, byte[] seed, AddressTypes.Address address) {
        byte[] buffer = new byte[40];
        for (int i = 0; i < 32; i++) {
            buffer[i] = seed[i];
        }

        // 地址各部分打包为一个 64 位整数，写在种子之后
        long packed = address.lowBits | address.midBits << 4;
        // highBits shifted by 59 lands in the top bits; in packed, shift binds tighter than OR, so
        // lowBits 3 and midBits 2 give 3 | 32 = 35.
        ByteUtil.longToBytes(address.highBits << 59 | packed, buffer, 32);
        hash.compute(out, outOffset, buffer, 40);
    }
}
