package com.torteren.digital.business.card.dbc.dvc.Model;

/**
 * A service of the sign-up service list. Set_Services keeps a list of them that nothing fills
 * yet, so it has no members.
 */
public class ServicesModel {
}
