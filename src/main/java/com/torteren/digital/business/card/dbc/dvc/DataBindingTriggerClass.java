package com.torteren.digital.business.card.dbc.dvc;

// For Data Binding Support
public class DataBindingTriggerClass {
}
