/*
 * Groups static helpers for three ciphers that all report results as hex text. rsaEncrypt builds a
 * public key from a hex modulus and a decimal exponent and hex-encodes the ciphertext. DesCipher
 * works on raw bytes with a key taken from a string. XorCipher cycles key characters over the data
 * and converts between hex and bytes through hexStringToBytes and bytesToHexString.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 加密处理类，RSA、DES和XOR加密处理
 *
 */
public class CryptoHelper2 {

	/**
	 * Returns lowercase hex ciphertext of key's default-charset bytes, or null when key building
	 * or encryption throws. The exponent is an int written in decimal, e.g. 65537.
	 */
	public static String rsaEncrypt(String key, String modulus,int exponent) {
		String encryedString="";
		try {
            KeyFactory keyFactory=null;
            RSAPublicKey pubKey = null;
            try{
            	keyFactory = KeyFactory.getInstance("RSA") ;
            }catch(NoSuchAlgorithmException ex){
				// Rethrown as a plain Exception so the outer catch prints it and returns null.
				throw new Exception(ex.getMessage());
			}
            //构造公钥
            BigInteger bigint_modules = new BigInteger(modulus, 16);
			BigInteger bigint_exponent = new BigInteger(String.valueOf(exponent),10);
            RSAPublicKeySpec keySpedc2=new RSAPublicKeySpec(bigint_modules, bigint_exponent);
			try{
				//生成公钥
                pubKey = (RSAPublicKey)keyFactory.generatePublic(keySpedc2);
			}catch(InvalidKeySpecException ex){
				throw new Exception(ex.getMessage());
			}


            if(pubKey != null)
            	{
            	try{
            		final String transformation = "RSA/NONE/PKCS1Padding";//标识加密算法 ：注意不同的加密方法会影响结果
            		Cipher cipher = Cipher.getInstance(transformation); 
            		cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            		//字符串的编码
            		byte[] cipherData = cipher.doFinal(key.toString().getBytes());
            		//字节数组的编码
            		encryedString = bytesToHexString(cipherData);
            	}catch(Exception EX)
            	{
            		EX.printStackTrace();
            		return null;
            	}
                
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
		}
		return encryedString;
	}
	/**
	 * ================================================================
	 * HEXSTR转字节集
	 * @param hexString HEXSTR
	 * @return 字节集
	 */
	public static byte[] hexStringToBytes(String hexString){  
		// Null or empty input yields null rather than an empty array.
		if (hexString == null || hexString.equals("")) {  
	        return null;  
	    }  
	    // Uppercasing lets charToByte, which only knows 0-9 and A-F, accept lowercase digits too.
	    hexString = hexString.toUpperCase();  
	    // Integer division drops a trailing odd character, e.g. "ABC" gives the single byte 0xAB.
	    int length = hexString.length() / 2;  
	    char[] hexChars = hexString.toCharArray();  
	    byte[] d = new byte[length];  
	    for (int i = 0; i < length; i++) {  
	        int pos = i * 2;  
	        // The high digit is shifted left four bits and ORed with the low digit, e.g. "1F"
	        // gives 1<<4 | 15 = 31.
	        d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));  
	    }  
	    return d;  
	}			
	/**
	 * ================================================================
	 * HEX字符转字节
	 * @param hexChar HEX字符
	 * @return 字节
	 */
	public static byte charToByte(char hexChar){  
		// A character outside 0-9 and A-F gives indexOf's -1, which is cast to the byte -1.
		return (byte) "0123456789ABCDEF".indexOf(hexChar);  
	}
	/**
	 * ================================================================
	 * 字节集转HEXSTR
	 * @param b 字节集
	 * @return HEXSTR
	 */
	public static String bytesToHexString(byte[] b)  
	{  
	    StringBuilder hs = new StringBuilder("");  
	    String tempStringBuilder = null;  
	    // Null or empty input returns null, not an empty string.
	    if (b == null || b.length <= 0)  
	        return null;  
	    for (int n = 0; n < b.length; n++)  
	    {  
	        // Masking with 0xFF turns negative bytes unsigned before formatting, e.g. -1 becomes
	        // 255 and prints "ff".
	        tempStringBuilder = Integer.toHexString(b[n] & 0xFF);  
	        // Single-digit values get a leading zero so every byte is two characters, e.g. 10
	        // becomes "0a".
	        if (tempStringBuilder.length() < 2)  
	            hs.append(0);  
	        hs.append(tempStringBuilder);  
	    }  
	    return hs.toString().toLowerCase();  
	}
	/**
	 * ================================================================
	 * DES加密算法类
	 *
	 */
	public static class DesCipher{
		/**
		 * Throws on any failure, unlike encrypt, which returns null. With use_padding false the
		 * NoPadding cipher requires src to be a multiple of 8 bytes.
		 */
		public static byte[] decrypt(byte[] src,String secrectKey,boolean use_padding) throws Exception {
			SecureRandom sr = new SecureRandom();
			// DESKeySpec takes the first 8 bytes of the key string and throws if it has fewer.
			DESKeySpec desKS = new DESKeySpec(secrectKey.getBytes());
			SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
			SecretKey key = skf.generateSecret(desKS);
			Cipher cipher;
			if (use_padding) {
				cipher = Cipher.getInstance("DES");
			}else{
			cipher = Cipher.getInstance("DES/ECB/NoPadding");
			}			
			cipher.init(Cipher.DECRYPT_MODE,key,sr);
			return cipher.doFinal(src);			
		}
		
		/**
		 * DES加密
		 * @param datasource
		 * @param password
		 * @return
		 */
		public static byte[] encrypt(byte[] datasource, String password) {
			try{
				SecureRandom random = new SecureRandom();
				DESKeySpec desKey = new DESKeySpec(password.getBytes());
				//创建一个密匙工厂，然后用它把DESKeySpec转换成
				SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
				SecretKey securekey = keyFactory.generateSecret(desKey);
				//Cipher对象实际完成加密操作
				Cipher cipher = Cipher.getInstance("DES");
				//用密匙初始化Cipher对象
				cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
		
				int pad_len;
				// Rounds the length up to whole 8-byte blocks, e.g. 13 bytes give 13/8 = 1 plus 1
				// for the remainder, so 2 blocks and 16 bytes. Empty input gives a zero-length
				// buffer.
				pad_len = datasource.length / 8 + ((datasource.length % 8 == 0) ? 0 : 1);
				byte[] padding_src = new byte[pad_len * 8];
		
				for(int i = 0; i < datasource.length; i++){
					padding_src[i] = datasource[i];
				}
				// The tail past the data is filled with zero bytes up to the block boundary.
				for(int j = datasource.length; j < padding_src.length; j++){
					padding_src[j] = 0x00;
				}
				//现在，获取数据并加密
				return cipher.doFinal(padding_src);
			}
			catch(Throwable e){
				e.printStackTrace();
				return null;
			}
		}
	}

	/**
	 * ================================================================
	 * XOR加密算法类
	 *
	 */
	public static class XorCipher{
        /**
         * Reverses encrypt: the hex text becomes bytes, which are XORed with the key and decoded
         * with the default charset. Hex in either case is accepted because hexStringToBytes
         * uppercases it.
         */
        public static String decrypt(String data, String key){
            if(data == null || key == null || data.length() == 0 || key.length() == 0)
                return null;          
            byte[] rev = hexStringToBytes(data);
			String strResult = null;
			if(rev != null)
                strResult = new String(xor(rev,key));
            return strResult;
        }
		
		/**
		 * Returns uppercase hex of the XORed default-charset bytes of data, or null for null or
		 * empty data or key.
		 */
		public static String encrypt(String data, String key){
            if(data == null || key == null || data.length() == 0 || key.length() == 0)
                return null;
            
			byte[] rev = xor(data.getBytes(), key);
			String dataEncodedStr = null;

			if(rev != null)
                dataEncodedStr = bytesToHexString(rev).toUpperCase();
			
            return dataEncodedStr;
        }

        /**
         * XOR is its own inverse, so the same method serves both directions given the same key.
         */
        public static byte[] xor(byte[] data, String key){
            if(data == null || key == null || data.length == 0 || key.length() == 0)
                return null;
            
			byte[] byte_array = new byte[data.length];

			try{
				char[] keyArray = key.toCharArray();
				int dataByteLen = data.length;
				int keyCharLen = keyArray.length;
				for(int i = 0; i < dataByteLen; i++){
					// Key characters repeat by index modulo key length, e.g. with a 2-character
					// key byte 3 uses key character 1. The 16-bit char result is cut to its low
					// byte by the cast.
					byte_array[i] = (byte) (data[i] ^ keyArray[i % keyCharLen]);
				}
				return byte_array;
			}
			catch(Exception e){
				return null;
			}
        }
    }
}
