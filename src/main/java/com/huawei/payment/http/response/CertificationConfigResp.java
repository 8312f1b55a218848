/*
 * Models the real-name certification config response: a list of CerInfo entries, each describing
 * one item with its category, idType, name, a required flag, a picture count kept as a string and
 * the picture names. The list and every CerInfo field are plain holders with no checks, and
 * toString renders one entry as text.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

import java.util.ArrayList;

/**
 * 实名认证配置类
 *
 */
public class CertificationConfigResp extends BaseResp {
    /**
     * Null until set and may also be empty, so callers need both checks before reading entries.
     */
    private ArrayList<CerInfo> dynamicCertificationInfos;

    public ArrayList<CerInfo> getDynamicCertificationInfos() {
        return this.dynamicCertificationInfos;
    }

    public void setDynamicCertificationInfos(ArrayList<CerInfo> dynamicCertificationInfos) {
        this.dynamicCertificationInfos = dynamicCertificationInfos;
    }

    /**
     * CerInfo 认证配置信息
     */
    public static class CerInfo {
        private String category;
        private String idType;
        /**
         * Primitive boolean, so an absent value reads as false, which treats the item as not
         * required.
         */
        private boolean requiredFields;

        /**
         * pictureNumber
         */
        private String pictureNumber;
        /**
         * pictureNumber is a string and nothing here ties it to the size of pictureNames, so code
         * that pairs them must parse it and check that both agree.
         */
        private String name;
        /**
         * Returned as the held list itself; entries are unquoted names when printed by toString.
         */
        private ArrayList<String> pictureNames;

        /**
         * 获取category
         *
         * @return category category
         */
        public String getCategory() {
            return this.category;
        }

        /**
         * 获取idType
         *
         * @return idType idType
         */
        public String getIdType() {
            return this.idType;
        }

        /**
         * 获取name
         *
         * @return name name
         */
        public String getName() {
            return this.name;
        }

        /**
         * 获取pictureNames
         *
         * @return pictureNames pictureNames
         */
        public ArrayList<String> getPictureNames() {
            return this.pictureNames;
        }

        /**
         * 获取pictureNumber
         *
         * @return pictureNumber pictureNumber
         */
        public String getPictureNumber() {
            return this.pictureNumber;
        }

        /**
         * 获取requiredFields
         *
         * @return requiredFields requiredFields
         */
        public boolean getRequiredFields() {
            return this.requiredFields;
        }

        /**
         * 设置category
         *
         * @param category category
         */
        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * 设置idType
         *
         * @param idType idType
         */
        public void setIdType(String idType) {
            this.idType = idType;
        }

        /**
         * 设置name
         *
         * @param name name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 设置pictureNames
         *
         * @param pictureNames pictureNames
         */
        public void setPictureNames(ArrayList<String> pictureNames) {
            this.pictureNames = pictureNames;
        }

        /**
         * 设置pictureNumber
         *
         * @param pictureNumber pictureNumber
         */
        public void setPictureNumber(String pictureNumber) {
            this.pictureNumber = pictureNumber;
        }

        /**
         * 设置requiredFields
         *
         * @param requiredFields requiredFields
         */
        public void setRequiredFields(boolean requiredFields) {
            this.requiredFields = requiredFields;
        }

        @Override
        public String toString() {
            // Builds text under the label ConfigInfo, quoting each scalar, the boolean included,
            // and printing pictureNames through ArrayList.toString; for example category "ID",
            // requiredFields true and nothing else set gives ConfigInfo{category='ID',
            // idType='null', name='null', requiredFields='true', pictureNumber='null',
            // pictureNames=null}.
            return "ConfigInfo{"
                    + "category='" + category + '\''
                    + ", idType='" + idType + '\''
                    + ", name='" + name + '\''
                    + ", requiredFields='" + requiredFields + '\''
                    + ", pictureNumber='" + pictureNumber + '\''
                    + ", pictureNames=" + pictureNames
                    + '}';
        }
    }
}
