package unnamed;

/** One BMI result: the value, the body status, the ideal weight and the disease risk, as shown. */
public final class BimParams {
    private final String bmiValue;
    private final String bodyStatus;
    private final String normalWeight;
    private final String diseaseRisk;

    public BimParams(String bmiValue, String bodyStatus, String normalWeight, String diseaseRisk) {
        this.bmiValue = bmiValue;
        this.bodyStatus = bodyStatus;
        this.normalWeight = normalWeight;
        this.diseaseRisk = diseaseRisk;
    }

    public String getBmiValue() { return bmiValue; }

    public String getBodyStatus() { return bodyStatus; }

    public String getNormalWeight() { return normalWeight; }

    public String getDiseaseRisk() { return diseaseRisk; }
}
