/*
 * Holds two phone strings, phone and inputPhone. The constructor sets both together, and each can
 * be changed later through a plain getter and setter; neither value is checked.
 */
package com.valvotra.tutain.bean;

public class PeopleBean {
    private String phone;
    private String  inputPhone;
    public PeopleBean( String phone,String  inputPhone){
        this.phone = phone;
        this.inputPhone = inputPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInputPhone() {
        return inputPhone;
    }

    public void setInputPhone(String inputPhone) {
        this.inputPhone = inputPhone;
    }
}
