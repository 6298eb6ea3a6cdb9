/*
 * Models a product's price calculator as four lists: options the user fills in, results to show,
 * and brands and factories that share one Company type. Only Options has setters, so user entries
 * are written back into the option objects themselves. Options alone is Serializable, which lets
 * it travel in a Bundle or an Intent.
 */
package com.valvotra.tutain.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Price calculator of a product: its options, the computed results and the brands/factories.
 */
public class CalculatorBean {
    /**
     * Null unless assigned; no getter replaces a missing list with an empty one.
     */
    private List<Options> optionsList;
    private List<Result> resultList;
    private List<Company> brandList;
    private List<Company> factoryList;

    public List<Options> getOptionsList() {
        return optionsList;
    }

    public List<Result> getResultList() {
        return resultList;
    }

    public List<Company> getBrandList() {
        return brandList;
    }

    public List<Company> getFactoryList() {
        return factoryList;
    }

    /**
     * type "10" text input, "20" picker; requiredFlag "10" required; value is a JSON array of
     * {name, value}. inputContent / selectContent / selectContentName hold the user's entry.
     */
    public static class Options implements Serializable {
        private String id;
        private String name;
        private String type;
        /**
         * A String compared as text, with "10" meaning required; there is no boolean form.
         */
        private String requiredFlag;
        private String value;
        private String unit;
        private String inputContent;
        private String selectContent;
        private String selectContentName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getRequiredFlag() {
            return requiredFlag;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public String getInputContent() {
            return inputContent;
        }

        /**
         * Stores what the user typed apart from value, so the option's own JSON choices are left
         * untouched.
         */
        public void setInputContent(String inputContent) {
            this.inputContent = inputContent;
        }

        public String getSelectContent() {
            return selectContent;
        }

        /**
         * Kept apart from selectContentName, so an entry's value and its display name can differ.
         */
        public void setSelectContent(String selectContent) {
            this.selectContent = selectContent;
        }

        public String getSelectContentName() {
            return selectContentName;
        }

        public void setSelectContentName(String selectContentName) {
            this.selectContentName = selectContentName;
        }
    }

    /**
     * Output row: name, value and unit are exposed as Strings, so a value prints exactly as it was
     * received.
     */
    public static class Result {
        private String id;
        private String name;
        private String value;
        private String unit;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * Shared by brandList and factoryList; only id and name are readable.
     */
    public static class Company {
        private String id;
        private String name;
        private String logo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
}
