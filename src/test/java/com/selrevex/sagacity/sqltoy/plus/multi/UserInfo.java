/*
 * Sample entity for the tests; getter references such as getUserName become user_info.user_name
 * through snake case.
 */
package com.selrevex.sagacity.sqltoy.plus.multi;

/**
 * Example entity, table user_info.
 */
public class UserInfo {

    private Long id;

    private String userName;

    private Integer age;

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getAge() {
        return age;
    }
}
