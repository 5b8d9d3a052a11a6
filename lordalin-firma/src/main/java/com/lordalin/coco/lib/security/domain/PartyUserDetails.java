/*
 * Extends Spring Security's User with a seed per user while keeping the parent's username,
 * password and authorities handling. The signing tests use this seed as the key, and a seed that
 * is too short makes signing fail.
 */
package com.lordalin.coco.lib.security.domain;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

public class PartyUserDetails extends User {

    private static final long serialVersionUID = 1L;

    private final String userSeed;

    public PartyUserDetails(String username, String password, Collection<? extends GrantedAuthority> authorities,
            String userSeed) {
        super(username, password, authorities);
        this.userSeed = userSeed;
    }

    public String getUserSeed() {
        return userSeed;
    }
}
