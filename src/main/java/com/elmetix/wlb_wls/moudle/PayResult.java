/*
 * Splits a raw payment result string into its status code and result data when the object is
 * constructed. A private scanner finds the braces that follow each key, and both values stay null
 * when their key is absent.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 支付宝支付结果。结果串形如 resultStatus={9000};memo={...};result={...}，拆成各部分。
 */
public class PayResult {
    /**
     * 结果码，9000 为支付成功
     */
    private String resultStatus;

    /**
     * 结果数据
     */
    private String result;

    /**
     * A null raw string leaves both fields null instead of throwing.
     */
    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = valueOf(rawResult, "resultStatus");
        result = valueOf(rawResult, "result");
    }

    /**
     * 取 key={...} 中花括号里的内容；值里可以含有 ; 和 }，以下一个 ";键={" 或串尾为界。
     */
    private static String valueOf(String raw, String key) {
        String start = key + "={";
        int from;
        // Matching ";key={" rather than "key={" alone stops "result" from matching inside
        // "resultStatus={", because that key starts with "resultStatus" and not "result=".
        if (raw.startsWith(start)) {
            from = 0;
        } else {
            from = raw.indexOf(";" + start);
            if (from < 0) {
                return null;
            }
            from++;
        }
        int valueStart = from + start.length();
        int end = raw.length();
        int next = raw.indexOf(';', valueStart);
        while (next >= 0) {
            // A ';' ends the value only when a '}' comes before it and a name plus "={" comes
            // after it. For "resultStatus={9000};memo={a;b}};result={x}" and key memo, the ';'
            // inside a;b is skipped, and the value becomes "a;b}".
            if (next > valueStart && raw.charAt(next - 1) == '}' && raw.startsWith("={", nameEnd(raw, next + 1))) {
                end = next;
                break;
            }
            next = raw.indexOf(';', next + 1);
        }
        String part = raw.substring(valueStart, end);
        // The last '}' is dropped when present; if the string ends without one, the text is kept
        // whole.
        return part.endsWith("}") ? part.substring(0, part.length() - 1) : part;
    }

    /**
     * 从 index 起跳过一个键名（字母、数字、下划线），返回键名之后的位置。
     */
    private static int nameEnd(String raw, int index) {
        int i = index;
        while (i < raw.length() && (Character.isLetterOrDigit(raw.charAt(i)) || raw.charAt(i) == '_')) {
            i++;
        }
        // Returning -1 when no name character follows makes the caller's startsWith check false.
        return i == index ? -1 : i;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
