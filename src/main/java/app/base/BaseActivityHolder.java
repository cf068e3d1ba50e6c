/*
 * Abstract base that keeps the AppCompatActivity passed at construction in a private final field.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityHolder
{
  private final AppCompatActivity activity;

  public BaseActivityHolder(AppCompatActivity activity)
  {
    this.activity = activity;
  }
}
