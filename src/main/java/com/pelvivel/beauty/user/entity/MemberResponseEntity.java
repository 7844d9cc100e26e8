package com.pelvivel.beauty.user.entity;

/**
 * The member server's view of the user (/vip/myVip): member or not, until when, auto-renewing or not.
 */
public class MemberResponseEntity extends LoginResponseEntity {
}
