package com.pelmebex.bidding;

/**
 * 判断元素是否匹配的接口。
 * <p>
 * Predicate interface deciding whether an element matches.
 * </p>
 *
 * @param <T> 需要匹配的元素类型
 */
public interface Filter2<T> {

    /**
     * 判断给定的元素是否匹配。
     * <p>
     * Returns true if the element matches, false otherwise.
     * </p>
     *
     * @param t 需要匹配的元素
     * @return 如果元素符合条件，返回 true；否则返回 false
     */
    boolean accept(T t);

}
