// Stand-in for the portal server (own code, not part of the app): evaluates the price formulas of
// seed.json ("+ - * /", parentheses, numbers and variable names).
package portal;

import java.util.Map;

final class Formula {
    private final String text;
    private final Map<String, Double> vars;
    private int pos;

    private Formula(String text, Map<String, Double> vars) {
        this.text = text;
        this.vars = vars;
    }

    static double eval(String text, Map<String, Double> vars) {
        Formula f = new Formula(text, vars);
        double v = f.sum();
        f.skip();
        if (f.pos != text.length()) throw f.error();
        return v;
    }

    private double sum() {
        double v = product();
        while (true) {
            if (eat('+')) v += product();
            else if (eat('-')) v -= product();
            else return v;
        }
    }

    private double product() {
        double v = factor();
        while (true) {
            if (eat('*')) v *= factor();
            else if (eat('/')) v /= factor();
            else return v;
        }
    }

    private double factor() {
        if (eat('-')) return -factor();
        if (eat('(')) {
            double v = sum();
            if (!eat(')')) throw error();
            return v;
        }
        int start = pos;
        if (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
            return Double.parseDouble(text.substring(start, pos));
        }
        while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos))) pos++;
        Double v = vars.get(text.substring(start, pos));
        if (v == null) throw error();
        return v;
    }

    private boolean eat(char c) {
        skip();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void skip() {
        while (pos < text.length() && text.charAt(pos) == ' ') pos++;
    }

    private IllegalArgumentException error() {
        return new IllegalArgumentException("Bad formula at " + pos + ": " + text);
    }
}
