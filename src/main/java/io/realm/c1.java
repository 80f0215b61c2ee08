/*
 * Declares four methods, two taking or returning a String and two a LinkedModel.
 */
package io.realm;

import com.melmebex.modellib.data.model.LinkedModel;

public interface c1 {

    public void T1(String value);

    public String U1();

    public void c(LinkedModel value);

    public LinkedModel e();
}
