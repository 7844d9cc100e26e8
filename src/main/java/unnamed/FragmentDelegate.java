/*
 * Declares one callback for each Fragment lifecycle step, from onAttach through onDetach, plus
 * onSaveInstanceState and isAdded, so an implementation can follow a fragment's lifecycle; this
 * interface enforces no call order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FragmentDelegate {

  String DELEGATE_KEY = "FRAGMENT_DELEGATE";

  void onAttach(@NonNull Context context);

  void onCreate(@Nullable Bundle savedInstanceState);

  void onActivityCreated(@Nullable Bundle savedInstanceState);

  /**
   * view may be null here, while onAttach's context and onSaveInstanceState's outState are marked
   * non-null.
   */
  void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState);

  void onStart();

  void onResume();

  void onPause();

  void onStop();

  void onDestroyView();

  void onDestroy();

  void onDetach();

  void onSaveInstanceState(@NonNull Bundle outState);
  /**
   * 是否已添加
   */
  public boolean isAdded();
}
