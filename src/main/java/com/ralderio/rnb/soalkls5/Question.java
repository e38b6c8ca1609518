package com.ralderio.rnb.soalkls5;

/**
 * One quiz question as the question banks store it: the question text, four option texts and the
 * answer, which is spelled like one of the options. ID is the row's qid.
 */
public class Question {

    /**
     * ID is set but has no getter, so nothing shown reads it back.
     */
    private int ID;
    private String QUESTION;
    private String OPTA;
    private String OPTB;
    private String OPTC;
    private String OPTD;
    private String ANSWER;

    /**
     * Leaves every field null until the setters run; a null field is then shown as the text "null"
     * in MainActivity.
     */
    public Question() {
    }

    /**
     * This constructor leaves ID at 0.
     */
    public Question(String question, String optA, String optB, String optC, String optD, String answer) {
        QUESTION = question;
        OPTA = optA;
        OPTB = optB;
        OPTC = optC;
        OPTD = optD;
        ANSWER = answer;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public String getOPTA() {
        return OPTA;
    }

    public String getOPTB() {
        return OPTB;
    }

    public String getOPTC() {
        return OPTC;
    }

    public String getOPTD() {
        return OPTD;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setID(int id) {
        ID = id;
    }

    public void setQUESTION(String question) {
        QUESTION = question;
    }

    public void setOPTA(String optA) {
        OPTA = optA;
    }

    public void setOPTB(String optB) {
        OPTB = optB;
    }

    public void setOPTC(String optC) {
        OPTC = optC;
    }

    public void setOPTD(String optD) {
        OPTD = optD;
    }

    public void setANSWER(String answer) {
        ANSWER = answer;
    }
}
