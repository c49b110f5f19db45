/*
 * Checks the SQL text and parameter map that each wrapper builds against exact expected values.
 * Each test builds one chain through where() and its conditions, and assertStatement reads the
 * shared context afterwards. The expected SQL therefore shows the parts in SQL order, whatever
 * order they were recorded in.
 */
package com.selrevex.sagacity.sqltoy.plus.multi;

import com.selrevex.sagacity.sqltoy.plus.multi.model.LambdaColumn;
import com.selrevex.sagacity.sqltoy.plus.multi.model.StrColumn;
import com.selrevex.sagacity.sqltoy.plus.multi.query.LambdaMultiQueryWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.query.MultiQueryWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.update.LambdaMultiUpdateWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.update.MultiUpdateWrapper;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MultiWrapperTest {

    private static void assertStatement(String sql, Map<String, Object> params, AbstractStringMultiWrapper<?> wrapper) {
        assertEquals(sql, wrapper.getContext().getSql());
        assertEquals(params, wrapper.getContext().getParams());
    }

    /**
     * Builds the expected map with names p0, p1, ... in argument order; Map equality ignores entry
     * order, so order is checked only through the names.
     */
    private static Map<String, Object> params(Object... values) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < values.length; i++) {
            params.put("p" + i, values[i]);
        }
        return params;
    }

    @Test
    void lambdaQuery() {
        // Values are numbered in the order recorded: 18 from gt is p0, then the OR group adds p1
        // and p2; inside the group the first condition follows '(' and so takes no AND.
        assertStatement("SELECT user_info.*, order_item.amount AS amount FROM user_info LEFT JOIN order_item"
                        + " ON user_info.id = order_item.user_id WHERE user_info.age > :p0"
                        + " OR (user_info.user_name = :p1 AND user_info.user_name LIKE :p2)",
                params(18, "ann", "b%"),
                new LambdaMultiQueryWrapper<>(UserInfo.class)
                        .select(UserInfo.class, LambdaColumn.of(OrderItem::getAmount).as("amount"))
                        .from(UserInfo.class).leftJoin(OrderItem.class).on(UserInfo::getId, OrderItem::getUserId)
                        .where().gt(UserInfo::getAge, 18)
                        .or(w -> w.eq(UserInfo::getUserName, "ann").like(UserInfo::getUserName, "b%")));
    }

    @Test
    void stringQuery() {
        assertStatement("SELECT COUNT(o.id) AS cnt, MAX(o.amount) FROM user_info u INNER JOIN order_item o"
                        + " ON u.id = o.user_id WHERE u.age >= :p0",
                params(30),
                new MultiQueryWrapper<>(UserInfo.class)
                        .select(StrColumn.count("o.id").as("cnt"), StrColumn.max("o.amount"))
                        .from(UserInfo.class, "u").innerJoin(OrderItem.class, "o").on("u.id", "o.user_id")
                        .where().ge("u.age", 30));
    }

    @Test
    void lambdaUpdateSkipsSetWithFalseCondition() {
        // The join comes before SET because getSql writes tables before setColumns; the SET value
        // 40 was recorded first, so it is p0 and the WHERE value 5 is p1.
        assertStatement("UPDATE user_info INNER JOIN order_item ON user_info.id = order_item.user_id"
                        + " SET user_info.age = :p0 WHERE order_item.amount < :p1",
                params(40, 5),
                new LambdaMultiUpdateWrapper().set(UserInfo::getAge, 40).set(false, UserInfo::getUserName, "x")
                        .from(UserInfo.class).innerJoin(OrderItem.class).on(UserInfo::getId, OrderItem::getUserId)
                        .where().lt(OrderItem::getAmount, 5));
    }

    @Test
    void stringUpdate() {
        assertStatement("UPDATE user_info u SET u.user_name = :p0 WHERE u.id <> :p1",
                params("bob", 1),
                new MultiUpdateWrapper().set("u.user_name", "bob").from(UserInfo.class, "u").where().ne("u.id", 1));
    }

    @Test
    void nestedGroupsOpenWithoutKeywordAndEmptyGroupsAddNothing() {
        // Trace: the outer and() opens '(' with no keyword because WHERE is empty, and eq adds
        // u.id = :p0. The or() adds " OR (u.age <= :p1)". The empty and() and the empty or() are
        // each cut back to their start. The last eq then joins with AND as :p2, so the values read
        // 1, 3, 2.
        assertStatement("SELECT u.id FROM user_info u WHERE (u.id = :p0 OR (u.age <= :p1)) AND u.age = :p2",
                params(1, 3, 2),
                new MultiQueryWrapper<>(UserInfo.class).select(StrColumn.of("u.id")).from(UserInfo.class, "u")
                        .where().and(w -> w.eq("u.id", 1).or(x -> x.le("u.age", 3)).and(x -> { }))
                        .or(w -> { }).eq("u.age", 2));
    }

    @Test
    void selectColumnsWithoutWhere() {
        // With no conditions the where buffer stays empty, so getSql writes no WHERE; the test
        // expects as("") to add no alias text.
        assertStatement("SELECT DISTINCT o.user_id FROM order_item o", params(),
                new MultiQueryWrapper<>(OrderItem.class).select(StrColumn.distinct("o.user_id").as(""))
                        .from(OrderItem.class, "o").where());
        // The mapping class gets its alias from a join that comes after select.
        assertStatement("SELECT u.*, SUM(o.amount) AS total FROM order_item o RIGHT JOIN user_info u ON o.user_id = u.id",
                params(),
                new MultiQueryWrapper<>(UserInfo.class).select(UserInfo.class, StrColumn.sum("o.amount").as("total"))
                        .from(OrderItem.class, "o").rightJoin(UserInfo.class, "u").on("o.user_id", "u.id").where());
    }
}
