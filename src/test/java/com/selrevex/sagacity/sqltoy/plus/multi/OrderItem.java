/*
 * Sample entity whose getter references the tests turn into order_item columns, such as getUserId
 * into order_item.user_id.
 */
package com.selrevex.sagacity.sqltoy.plus.multi;

import java.math.BigDecimal;

/**
 * Example entity, table order_item.
 */
public class OrderItem {

    private Long id;

    private Long userId;

    private BigDecimal amount;

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
