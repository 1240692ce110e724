package com.dorlavan.yoga.bean;

public class MemberCardBean {
}
