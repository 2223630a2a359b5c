package com.syletro.genioroasters.Views;

//D8$$SyntheticClass
