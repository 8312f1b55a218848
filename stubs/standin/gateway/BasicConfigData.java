// Stands in for the payment gateway (see GatewayServer): the configuration the gateway serves
// through v1/basicConfig (one section per config type) and its data dictionaries (v1/queryDataDict).
package standin.gateway;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

final class BasicConfigData {
    private BasicConfigData() {
    }

    private static final String SECTIONS = """
            {
              "OpenPageConfig": {"imgUrl": "", "imgUrlXXH": "", "execute": "", "showSeconds": 3, "expireTime": 0},
              "parameterLimits": {"noteLimit": "50", "operatorName": "^.{1,30}$", "customerName": "60",
                                  "sessionTimeoutSecond": "300", "orgName": "^.{1,60}$", "phoneNumber": "(251|0)?9[0-9]{8}", "shortCode": "8"},
              "SettingsConfig": [
                {"groupId": "1", "groupName": "Account", "groupOrder": "1", "list": [
                  {"name": "Change PIN", "command": "changePin", "execute": "native://app/loginModule/change_pin", "icon": "", "order": "1", "promoteIcon": "", "startTime": 0, "stopTime": 0},
                  {"name": "Language", "command": "language", "execute": "native://app/partner/change_language", "icon": "", "order": "2", "promoteIcon": "", "startTime": 0, "stopTime": 0}]},
                {"groupId": "2", "groupName": "About", "groupOrder": "2", "list": [
                  {"name": "About", "command": "about", "execute": "native://app/partner/about", "icon": "", "order": "1", "promoteIcon": "", "startTime": 0, "stopTime": 0}]}
              ],
              "StartPageConfig": {"imgUrl": "", "width": "1080", "height": "1920", "execute": "", "showSeconds": 0, "showInterval": 0},
              "merchantAppIdConfig": {"feedback": {"appId": "", "execute": ""}},
              "staticPageUrl": {"FAQUrl": "https://127.0.0.1/static/faq.html", "helpUrl": "https://127.0.0.1/static/help.html"},
              "searchContentConfig": {"url": "", "version": "0", "historyCount": "10"},
              "easierDownloadConfig": {"version": "0", "url": "", "urlDev": ""},
              "AppDownloadIntroduction": {"appDownloadIntroductionURL": ""},
              "OpenUrlWhiteListConfig": ["127.0.0.1"],
              "registerrexp": {"firstName": {"fieldName": "firstName", "pattern": "^[a-zA-Z]{2,20}$", "desc": "2 to 20 letters"},
                               "middleName": {"fieldName": "middleName", "pattern": "^[a-zA-Z]{2,20}$", "desc": "2 to 20 letters"},
                               "lastName": {"fieldName": "lastName", "pattern": "^[a-zA-Z]{2,20}$", "desc": "2 to 20 letters"},
                               "kebele": {"fieldName": "kebele", "pattern": "^[0-9a-zA-Z ]{1,20}$", "desc": "Up to 20 letters or digits"},
                               "houseNo": {"fieldName": "houseNo", "pattern": "^[0-9a-zA-Z/ -]{1,20}$", "desc": "Up to 20 letters or digits"},
                               "phoneNumber": {"fieldName": "phoneNumber", "pattern": "^(251|0)?9[0-9]{8}$", "desc": "A mobile number such as 0911234567"},
                               "operatorId": {"fieldName": "operatorId", "pattern": "^[0-9]{2,13}$", "desc": "2 to 13 digits"}},
              "merchantPocketMoneyConfig": {"startTime": {"model": "1", "minute": "10", "latestStartInterval": "7"},
                                            "endTime": {"maximumSpan": "30", "minute": "10080"}},
              "partnerBasicConfig": {"offlineVisible": "false",
                                     "fuelTypes": ["Benzene", "Diesel"], "fuelTypeCodes": ["0", "1"],
                                     "carCodes": ["1", "2", "3", "4", "5"], "subsidyCarCodes": ["1", "3"],
                                     "plateRegions": ["AA", "AF", "AM", "BG", "DR", "ET", "GM", "HR", "OR", "SD", "SM", "TG"]},
              "functionConfig": {
                "dynamicMenu": [
                  {"menuType": "account", "list": [{"execute": "", "currency": "ETB"}]},
                  {"menuType": "topFunction", "list": [{"funcId": "cash_in", "order": "1"}, {"funcId": "fuel", "order": "2"}, {"funcId": "history", "order": "3"}]},
                  {"groupId": "lifeBanner", "menuType": "banner", "order": "2", "list": []}
                ],
                "homeFunctions": [
                  {"funcId": "home", "funcName": "Home", "execute": "", "childMenus": []},
                  {"funcId": "service", "funcName": "Service", "execute": "", "childMenus": []},
                  {"funcId": "my", "funcName": "My", "execute": "", "childMenus": []}
                ],
                "functionDefine": {
                  "home": {"funcId": "home", "funcName": "Home", "execute": "native://app/homev3/main?tab=home", "icon": ""},
                  "service": {"funcId": "service", "funcName": "Service", "execute": "native://app/homev3/main?tab=service", "icon": ""},
                  "apps": {"funcId": "apps", "funcName": "Apps", "execute": "native://app/homev3/main?tab=apps", "icon": ""},
                  "my_staff": {"funcId": "my_staff", "funcName": "My Staff", "execute": "native://app/homev3/main?tab=my_staff", "icon": ""},
                  "home_tab_report": {"funcId": "home_tab_report", "funcName": "Report", "execute": "native://app/homev3/main?tab=report", "icon": "", "childMenus": [
                    {"funcId": "commission_report", "funcName": "Commission", "execute": "merchant://reports.example/commission", "icon": ""},
                    {"funcId": "register_report", "funcName": "Register", "execute": "merchant://register.reports.example/register", "icon": ""}]},
                  "cash_in": {"funcId": "cash_in", "funcName": "Cash In", "execute": "native://app/partner/cashIn", "icon": ""},
                  "fuel": {"funcId": "fuel", "funcName": "Fuel", "execute": "native://app/offinceModule/offinceHome", "icon": ""},
                  "history": {"funcId": "history", "funcName": "History", "execute": "native://app/transactionModule/transactionHistory", "icon": ""},
                  "setting": {"funcId": "setting", "funcName": "Settings", "execute": "native://app/partner/setting", "icon": ""},
                  "notification": {"funcId": "notification", "funcName": "Notifications", "execute": "native://app/partner/notificationMenu", "icon": ""},
                  "pin_management": {"funcId": "pin_management", "funcName": "PIN Management", "execute": "native://app/partner/pinManagement", "icon": ""},
                  "language": {"funcId": "language", "funcName": "Language", "execute": "native://app/partner/change_language", "icon": ""},
                  "about": {"funcId": "about", "funcName": "About", "execute": "native://app/partner/about", "icon": ""},
                  "cash_in_voucher": {"funcId": "cash_in_voucher", "funcName": "Cash In by Voucher", "execute": "native://app/cashModule/cashByVoucher?tradeType=cash_in", "icon": ""},
                  "cash_out": {"funcId": "cash_out", "funcName": "Cash Out", "execute": "native://app/cashModule/cashOut", "icon": ""},
                  "cash_out_voucher": {"funcId": "cash_out_voucher", "funcName": "Cash Out by Voucher", "execute": "native://app/cashModule/cashByVoucher?tradeType=cash_out", "icon": ""},
                  "float_transfer": {"funcId": "float_transfer", "funcName": "Float Transfer", "execute": "native://app/partner/floatTransfer", "icon": ""},
                  "transfer_to_bank": {"funcId": "transfer_to_bank", "funcName": "Transfer to Bank", "execute": "native://app/bankModule/bankAccount", "icon": ""},
                  "b2c_transfer": {"funcId": "b2c_transfer", "funcName": "B2C Transfer", "execute": "native://app/bankModule/b2cTransfer", "icon": ""},
                  "c2b_transfer": {"funcId": "c2b_transfer", "funcName": "C2B Transfer", "execute": "native://app/transferModule/c2bTransfer", "icon": ""},
                  "pocket_money": {"funcId": "pocket_money", "funcName": "Pocket Money", "execute": "native://app/transferModule/b2cPocketMoney", "icon": ""},
                  "remittance": {"funcId": "remittance", "funcName": "Remittance", "execute": "native://app/partner/remittance", "icon": ""},
                  "receive": {"funcId": "receive", "funcName": "Receive", "execute": "native://app/partner/receive", "icon": ""},
                  "scan": {"funcId": "scan", "funcName": "Scan", "execute": "native://app/partner/scan", "icon": ""},
                  "verify_payment": {"funcId": "verify_payment", "funcName": "Verify Payment", "execute": "native://app/partner/verifyPayment", "icon": ""},
                  "request_money": {"funcId": "request_money", "funcName": "Request Money", "execute": "native://app/requestMoneyModule/createRequestMoney", "icon": ""},
                  "register_customer": {"funcId": "register_customer", "funcName": "Customer Registration", "execute": "native://app/partner/consumerRegistry", "icon": ""},
                  "add_staff": {"funcId": "add_staff", "funcName": "Add Staff", "execute": "native://app/partner/addStaff", "icon": ""},
                  "finance": {"funcId": "finance", "funcName": "Finance", "execute": "native://app/finance/finance?bankCode=Dashen&bankName=Dashen%20Bank", "icon": ""},
                  "loan_repayment": {"funcId": "loan_repayment", "funcName": "Loan Repayment", "execute": "native://app/finance/repayment", "icon": ""},
                  "mini_apps": {"funcId": "mini_apps", "funcName": "Mini Apps", "execute": "native://app/garsarexModule/garsarexSearch", "icon": ""}
                },
                "myFunction": [
                  {"groupId": "account", "groupName": "Account", "order": "1", "list": [
                    {"funcId": "notification", "order": "2"}, {"funcId": "setting", "order": "1"},
                    {"funcId": "pin_management", "order": "3"}, {"funcId": "language", "order": "4"}, {"funcId": "about", "order": "5"}]}
                ],
                "lifeFunction": [
                  {"groupId": "payments", "groupName": "Payments", "order": "1", "list": [
                    {"funcId": "cash_in", "order": "1"}, {"funcId": "history", "order": "2"},
                    {"funcId": "cash_in_voucher", "order": "3"}, {"funcId": "cash_out", "order": "4"}, {"funcId": "cash_out_voucher", "order": "5"}]},
                  {"groupId": "transfers", "groupName": "Transfers", "order": "2", "list": [
                    {"funcId": "float_transfer", "order": "1"}, {"funcId": "transfer_to_bank", "order": "2"}, {"funcId": "b2c_transfer", "order": "3"},
                    {"funcId": "c2b_transfer", "order": "4"}, {"funcId": "pocket_money", "order": "5"}, {"funcId": "remittance", "order": "6"}]},
                  {"groupId": "collect", "groupName": "Collect", "order": "3", "list": [
                    {"funcId": "receive", "order": "1"}, {"funcId": "scan", "order": "2"}, {"funcId": "verify_payment", "order": "3"},
                    {"funcId": "request_money", "order": "4"}]},
                  {"groupId": "manage", "groupName": "Customers and Staff", "order": "4", "list": [
                    {"funcId": "register_customer", "order": "1"}, {"funcId": "add_staff", "order": "2"}, {"funcId": "finance", "order": "3"},
                    {"funcId": "loan_repayment", "order": "4"}]}
                ],
                "appsFunction": [
                  {"groupId": "stations", "groupName": "Stations", "order": "1", "list": [{"funcId": "fuel", "order": "1"}, {"funcId": "mini_apps", "order": "2"}]}
                ],
                "navigation": [
                  {"funcId": "home", "order": "1"}, {"funcId": "service", "order": "2"},
                  {"funcId": "apps", "order": "3"}, {"funcId": "my_staff", "order": "4"}, {"funcId": "home_tab_report", "order": "5"}
                ],
                "topFunction": [
                  {"funcId": "cash_in", "order": "1"}, {"funcId": "fuel", "order": "2"}, {"funcId": "history", "order": "3"}
                ]
              }
            }
            """;

    static JsonObject sections() {
        return JsonParser.parseString(SECTIONS).getAsJsonObject();
    }

    static Map<String, Map<String, String>> dataDict() {
        Map<String, Map<String, String>> dict = new LinkedHashMap<>();
        Map<String, String> idType = new LinkedHashMap<>();
        idType.put("01", "National ID");
        idType.put("02", "Passport");
        idType.put("03", "Driving Licence");
        dict.put("IDTYPE", idType);
        Map<String, String> gender = new LinkedHashMap<>();
        gender.put("M", "Male");
        gender.put("F", "Female");
        dict.put("GENDER", gender);
        // The banks a bank card can be linked at (short code -> name), those MoneyPaths knows.
        Map<String, String> banks = new LinkedHashMap<>();
        banks.put("CBE", "Commercial Bank of Ethiopia");
        banks.put("AWIB", "Awash Bank");
        banks.put("DASH", "Dashen Bank");
        dict.put("FIN_ORGNIZATIONS", banks);
        return dict;
    }
}
