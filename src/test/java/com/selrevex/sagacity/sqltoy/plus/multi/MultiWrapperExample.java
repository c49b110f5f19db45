/*
 * Prints the SQL and named parameters of four statements: a lambda query and a string query, each
 * with a join and conditions, then a lambda update and a string update. Each chain records into
 * one MultiContext, which getSql reads at the end.
 */
package com.selrevex.sagacity.sqltoy.plus.multi;

import com.selrevex.sagacity.sqltoy.plus.multi.model.LambdaColumn;
import com.selrevex.sagacity.sqltoy.plus.multi.model.StrColumn;
import com.selrevex.sagacity.sqltoy.plus.multi.query.LambdaMultiQueryWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.query.MultiQueryWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.update.LambdaMultiUpdateWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.update.MultiUpdateWrapper;

/**
 * Builds one statement with each of the four wrappers and prints its SQL and parameters.
 */
public class MultiWrapperExample {

    public static void main(String[] args) {
        print(new LambdaMultiQueryWrapper<>(UserInfo.class)
                .select(UserInfo.class, LambdaColumn.of(OrderItem::getAmount).as("amount"))
                .from(UserInfo.class).leftJoin(OrderItem.class).on(UserInfo::getId, OrderItem::getUserId)
                .where().gt(UserInfo::getAge, 18)
                .or(w -> w.eq(UserInfo::getUserName, "ann").like(UserInfo::getUserName, "b%")));
        // The aliases u and o are given by hand, so every column is a string written with them;
        // the matching test expects MAX without as() to print with no alias.
        print(new MultiQueryWrapper<>(UserInfo.class)
                .select(StrColumn.count("o.id").as("cnt"), StrColumn.max("o.amount"))
                .from(UserInfo.class, "u").innerJoin(OrderItem.class, "o").on("u.id", "o.user_id")
                .where().ge("u.age", 30));
        // The matching test expects set(false, ...) to record nothing, so the user name never
        // reaches SET and the only parameters are 40 and 5.
        print(new LambdaMultiUpdateWrapper().set(UserInfo::getAge, 40).set(false, UserInfo::getUserName, "x")
                .from(UserInfo.class).innerJoin(OrderItem.class).on(UserInfo::getId, OrderItem::getUserId)
                .where().lt(OrderItem::getAmount, 5));
        print(new MultiUpdateWrapper().set("u.user_name", "bob").from(UserInfo.class, "u").where().ne("u.id", 1));
    }

    /**
     * Reads the context the wrapper shares with its step builders; the params map prints in
     * recorded order, e.g. {p0=18, p1=ann, p2=b%}.
     */
    private static void print(AbstractStringMultiWrapper<?> wrapper) {
        System.out.println(wrapper.getContext().getSql());
        System.out.println("  params: " + wrapper.getContext().getParams());
    }
}
