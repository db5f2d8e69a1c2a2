package com.pelmebex.bidding;

/**
 * 定义一个公用的编解码器。
 */
public interface CryptoCodec {

    /**
     * 使用给定的参数初始化编解码器。
     * @param forEncryption 当该参数为 true 时，表示进行加密操作，否则进行解密操作。
     * @param params 用于初始化编解码的参数实例。
     */
    void init(boolean forEncryption, CipherParameters params);
    /**
     * @return 返回该编解码器的标准名字。
     */
    String getAlgorithmName();

    /**
     * Processes part of the input ahead of doFinal. Unlike doFinal, it declares no
     * ProcessingException.
     */
    byte[] doUpdate(byte[] input, int inOff, int len);

    /**
     * 对输入数据执行编解码操作。
     * @param input 输入的数据byte数组。
     * @param inOff 输入的数据开始位置。
     * @param len 输入数据的长度。
     * @throws ProcessingException 当编解码出现异常时抛出。
     */
    byte[] doFinal(byte[] input, int inOff, int len)
            throws ProcessingException;
}
