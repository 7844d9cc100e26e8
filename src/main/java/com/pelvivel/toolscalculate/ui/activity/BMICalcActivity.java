/*
 * Runs a BMI calculator screen. Two text watchers store the height and weight text and enable the
 * start button only while both are non-empty. A click re-reads both fields, checks for blanks,
 * computes the BMI from kilograms and centimetres, and passes it to analysisForBMI. That method
 * rounds the value to one decimal, picks a body status and risk label from fixed bands, and
 * derives an ideal weight at BMI 22; the result fills four text views.
 */
package com.pelvivel.toolscalculate.ui.activity;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.toolscalculate.R;
import com.pelvivel.toolscalculate.ui.activity.base.TcalBaseActivity;
import com.google.android.material.internal.TextWatcherAdapter;

import java.text.DecimalFormat;

import unnamed.BimParams;
import unnamed.LogUtils;
import unnamed.NumberUtil;

@Route(path = "/tools_calculate/bmi_calculate")
public final class BMICalcActivity extends TcalBaseActivity {

    /**
     * Only the button-enabling watchers read these fields; the click handler takes the text
     * straight from the input fields.
     */
    public String mHeight = "";
    public String mWeight = "";

    public BMICalcActivity() {
        super(R.layout.activity_bmicalc, "BMI计算器");
    }

    @Override
    public void setupListener() {
        ((EditText) findViewById(R.id.etHeight)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                mHeight = s.toString();
                // Both watchers run the same test, so typing in either field re-evaluates the
                // pair, and clearing either one disables the button again.
                changeViewState(mHeight.length() > 0 && mWeight.length() > 0);
            }
        });
        ((EditText) findViewById(R.id.etWeight)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                mWeight = s.toString();
                changeViewState(mHeight.length() > 0 && mWeight.length() > 0);
            }
        });
        ((AppCompatButton) findViewById(R.id.startCalculate)).setOnClickListener(v -> {
           String height = ((EditText) findViewById(R.id.etHeight)).getText().toString();
           String weight = ((EditText) findViewById(R.id.etWeight)).getText().toString();
           if (height.length() == 0 && weight.length() == 0 ) {
               showMessage("请输入身高和体重");
               return;
           }
           if (height.length() == 0) {
               showMessage("请输入身高");
               return;
           }
           if (weight.length() == 0) {
               showMessage("请输入体重");
               return;
           }
           float bmiValue = 0;
           try {
               // Height is entered in centimetres, hence /100: 70 kg at 175 cm gives 70 / 1.75² ≈
               // 22.86. A parse failure ends the calculation and the result views keep their text.
               bmiValue = (float) (Float.parseFloat(weight) / Math.pow(Float.parseFloat(height) / 100.0, 2));
           } catch (Exception e) {
               e.printStackTrace();
               return;
           }
           // The analysis parses the height again and formats and re-parses the BMI. If any of
           // that throws, bimParams stays null and the result views keep their previous text.
           BimParams bimParams = null;
           try {
               bimParams = analysisForBMI(bmiValue, Float.parseFloat(height));
           } catch (Exception e) {
               e.printStackTrace();
           }
           if (bimParams != null) {
               ((TextView) findViewById(R.id.tvBmiValue)).setText(bimParams.getBmiValue());
               ((TextView) findViewById(R.id.tvBodyStatus)).setText(bimParams.getBodyStatus());
               ((TextView) findViewById(R.id.tvBodyNormalWeight)).setText(bimParams.getNormalWeight() + "KG");
               ((TextView) findViewById(R.id.tvDiseaseRisk)).setText(bimParams.getDiseaseRisk());
           }
        });
    }

    private BimParams analysisForBMI(float bmiValue, float height) {
        LogUtils.log(TAG, "bmiValue = " + bmiValue);
        // 保留小数点后一位
        DecimalFormat numberFormat = new DecimalFormat("#.0");
        String formatBmi = numberFormat.format(bmiValue);
        // Re-parsing the formatted text makes the band tests use the rounded value. For example,
        // 22.857 becomes 22.9, and 23.95 becomes 24.0 rather than falling between the 23.9 and 24
        // bands.
        bmiValue = Float.parseFloat(formatBmi);
        // Ideal weight is the weight that gives a BMI of 22 at this height: 175 cm gives 22 ×
        // 1.75² = 67.375 kg before NumberUtil.round.
        double idealWeight = 22 * Math.pow(height / 100.0, 2);
        // These stay empty if the value matches none of the bands below.
        String bodyStatus = "";
        String diseaseRisk = "";
        //根据BMI值判断体重所在身体状态以及疾病风险
        if (bmiValue < 18.5) {
            // 偏瘦的体型 疾病风险低
            bodyStatus = "偏瘦";
            diseaseRisk = "低";
        } else if (bmiValue >= 18.5 && bmiValue <= 23.9) {
            // 正常的体型 疾病风险正常
            bodyStatus = "正常";
            diseaseRisk = "平均水平";
        } else if (bmiValue >= 24 && bmiValue <= 27.9) {
            // 偏胖的体型 疾病风险略微增加
            bodyStatus = "偏胖";
            diseaseRisk = "增加";
        } else if (bmiValue >= 28) {
            // 肥胖的体型 疾病风险增高
            bodyStatus = "肥胖";
            diseaseRisk = "中度增加";
        }
        String bodyIdealWeight = String.valueOf(NumberUtil.round(idealWeight));
        // All four fields are returned as strings, and the caller appends the KG unit to the ideal
        // weight.
        return new BimParams(String.valueOf(bmiValue), bodyStatus, bodyIdealWeight, diseaseRisk);
    }

    /**
     * 当校验身高与体重通过的时候，将【开始计算】按钮点亮
     * @param isEnabled 是否通过校验
     */
    private void changeViewState(boolean isEnabled) {
        ((AppCompatButton) findViewById(R.id.startCalculate)).setEnabled(isEnabled);
        ((TextView) findViewById(R.id.text_height)).setEnabled(!isEnabled);
        ((TextView) findViewById(R.id.text_weight)).setEnabled(!isEnabled);
    }
}
