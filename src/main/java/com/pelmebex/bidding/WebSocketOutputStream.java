/*
 * Encodes WebSocket frames onto a buffered stream in masked form. writeFrame writes, in order, the
 * flags-and-opcode byte, the length byte with the mask bit set, any extended length, a fresh
 * four-byte masking key, and the payload XORed with that key. Each step appends straight to the
 * stream, so the order cannot change without corrupting the frame.
 */
package com.pelmebex.bidding;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class WebSocketOutputStream extends BufferedOutputStream {
    //显示构造
    public WebSocketOutputStream(OutputStream out) {
        super(out);
    }

    //写出加掩码后的负荷字节
    public final void writeMaskedPayload(WebSocketFrame frame, byte[] maskingKey) throws IOException {
        //获取负荷的字节数组
        byte[] src = frame.getPayload();
        // A null payload writes no bytes, while the length fields written earlier still come from
        // getPayloadLength.
        if (src == null) { //判断该字节数组是否存在
            return; //结束
        }
        byte[] dst = new byte[src.length]; //开辟同等大小的空间

        for (int i = 0; i < src.length; i++) { //遍历
            //通过掩码给负荷加掩码，设置为数据
            dst[i] = (byte) ((src[i] ^ maskingKey[i % 4]) & 0xFF);
        }

        //写
        write(dst);
    }

    //写出扩展长度
    public final void writeExtendedLength(WebSocketFrame frame) throws IOException {

        int total = frame.getPayloadLength(); //获取帧的负荷长度

        if (total <= 125) { //判断是否超过125
            return; //结束
        }
        byte[] array;
        // Lengths from 126 to 65535 go out as two big-endian bytes, so 300 becomes 0x01 0x2C;
        // larger lengths take eight bytes, high byte first.
        if (total <= 65535) { //判断是否不超过65535
            array = new byte[2]; //开辟两个字节
            //将数据记录在字节数组
            array[1] = (byte) (total & 0xFF);
            array[0] = (byte) ((total >> 8) & 0xFF);

        } else {
            array = new byte[8]; //开辟8个字节
            // total is an int, so after four shifts it is zero and the top four of the eight bytes
            // come out as 0.
            for (int i = 7; i >= 0; i--) //遍历
            {
                array[i] = (byte) (total & 0xFF); //将每个字节记录
                total >>>= 8; //右移8位，处理下一个字节
            }
        }
        //写
        write(array);
    }

    //写出负荷长度的字节
    public final void writeLengthByte(WebSocketFrame frame) throws IOException {
        int value = frame.getPayloadLength(); //获取负荷长度

        if (value <= 125) //若小于等于125
        {
            write(value | 0x80); //写出该长度并置掩码位
        } else if (value <= 65535) //判断是否不超过65535
        {
            // 0xFE is the mask bit plus 126, which announces a two-byte length; 0xFF below is the
            // mask bit plus 127, which announces eight bytes.
            write(0xFE); //直接写出
        } else {
            write(0xFF); //直接写出
        }
    }

    //写出Fin标识、RSV标识与操作码
    public final void writeFlagsAndOpcode(WebSocketFrame frame) throws IOException {
        int flags = 0; //标识位

        if (frame.isFin()) //判断第一个标识
        {
            flags += 0x80; //符合记录标识
        }

        if (frame.isRsv1()) { //判断第二个标识
            flags += 0x40; //符合记录标识
        }

        if (frame.isRsv2()) { //判断第三个标识
            flags += 0x20; //符合记录标识
        }

        if (frame.isRsv3()) { //判断第四个标识
            flags += 0x10; //符合记录标识
        }

        //获取操作码，进行记录
        int opcode = (frame.getOpcode() & 0x0F);

        flags |= opcode; //进行组合

        //写
        write(flags);
    }

    //写出字符串
    public void writeString(String str) throws IOException {
        write(JoinUtil.toBytes(str));
    }

    //写出指定帧
    public void writeFrame(WebSocketFrame frame) throws IOException {

        //写出Fin标识、RSV标识与操作码
        writeFlagsAndOpcode(frame);

        //写出负荷长度的字节
        writeLengthByte(frame);

        //写出扩展长度
        writeExtendedLength(frame);

        //生成掩码键
        byte[] maskingKey = JoinUtil.randomBytes(4);

        //写入掩码键
        write(maskingKey);

        //写出加掩码后的负荷字节
        writeMaskedPayload(frame, maskingKey);

    }


}
