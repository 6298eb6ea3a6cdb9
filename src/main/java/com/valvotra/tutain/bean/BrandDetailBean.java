/*
 * Read-only holder for a brand's details: the logo, company and corporate names, contact person,
 * manager phone and a rich-text body. It has no setters, so every field stays null unless
 * something outside this class fills it.
 */
package com.valvotra.tutain.bean;

public class BrandDetailBean {
    private String brandLogo;
    private String brandCompanyName;
    private String corporateName;
    private String brandContactPerson;
    private String brandManagerPhone;
    private String brandRichText;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandCompanyName() {
        return brandCompanyName;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getBrandContactPerson() {
        return brandContactPerson;
    }

    public String getBrandManagerPhone() {
        return brandManagerPhone;
    }

    public String getBrandRichText() {
        return brandRichText;
    }
}
