/*
 * Final UtilityBase subclass with a private constructor, so outside code cannot instantiate it.
 */
package com.pelmebex.bidding;

public final class UtilityHolder5
        extends UtilityBase
{

    /**
     * 构造
     */
    private UtilityHolder5()
    {
        // 将私有化，不可创建对象
    }
}
